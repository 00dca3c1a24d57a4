package unnamed;

/** Stands in for Material's date picker year grid adapter under its short name: a = the calendar it belongs to. */
public class ba3 {
    public f93 a;
}
