package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/** A series' stored theses (a JSON list of strings) as the list the series screen shows. */
public final class ThesisMapper implements Mapper<SeriesThesis, List<String>> {
    public static final Object lock = new Object();
    public static ThesisMapper instance;

    @Override
    public List<String> map(SeriesThesis row) {
        List<String> theses = new ArrayList<>();
        if (row != null && row.theses != null) {
            ThesisTitles stored = new Gson().fromJson(row.theses, ThesisTitles.class);
            if (stored != null) {
                theses.addAll(stored);
            }
        }
        return theses;
    }
}
