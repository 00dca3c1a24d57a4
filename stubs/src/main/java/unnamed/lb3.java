package unnamed;

/** Stands in for Material's AbsoluteCornerSize under the short name that the copy CalendarItemStyle passes as the default corner size. */
public class lb3 {
    public final float size;

    public lb3(float size) {
        this.size = size;
    }
}
