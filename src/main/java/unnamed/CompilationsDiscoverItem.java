/*
 * Carries a list of compilations as one Discover entry whose type code is 2.
 */
package unnamed;

import java.util.List;

/**
 * A Discover row of compilations (type 2).
 */
public class CompilationsDiscoverItem extends DiscoverItem {

    public final List<CompilationEntity> compilations;

    public CompilationsDiscoverItem(List<CompilationEntity> compilations) {
        super(2);
        // The list is kept as given, not copied.
        this.compilations = compilations;
    }
}
