package unnamed;

import com.zallenia.data.network.retrofit.service.LibraryService;

/** The library's paged lists (liked, bookmarks, saved series, history) through LibraryService. */
public class LibraryApiImpl implements LibraryApi {
    public final LibraryService service;

    public LibraryApiImpl(LibraryService service) {
        this.service = service;
    }
}
