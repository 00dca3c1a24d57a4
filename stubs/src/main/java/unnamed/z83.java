package unnamed;

/** Stands in for Material's date picker CalendarConstraints under its short name: c = the first month allowed, d = the last. */
public class z83 {
    public r93 c;
    public r93 d;
}
