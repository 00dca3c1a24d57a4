package unnamed;

import java.util.List;

/** Stands in for Material's date picker months adapter under its short name: a(i) = the month at position i. */
public class u93 {
    public final List<r93> months;

    public u93(List<r93> months) {
        this.months = months;
    }

    public r93 a(int position) {
        return months.get(position);
    }
}
