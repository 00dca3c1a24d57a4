package unnamed;

import java.util.List;

/** A Discover row of a row of compilations (type 2). */
public class CompilationItem extends FeedItem {
    public final List<CompilationModel> data;

    public CompilationItem(List<CompilationModel> data) {
        super(2);
        this.data = data;
    }
}
