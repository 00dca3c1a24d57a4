package unnamed;

/** Stands in for the caller that the copy PerSourceMediaSource prepares each child source with (its owner and child id). */
public class c02 implements z02.b {
    public final l02 owner;
    public final Object childId;

    public c02(l02 owner, Object childId) {
        this.owner = owner;
        this.childId = childId;
    }
}
