package unnamed;

import androidx.lifecycle.Observer;

import com.zallenia.R;

/** Shows the compilation: title (also in the toolbar), description, cover; share reads the link from its tag. */
public final class s30 implements Observer<Compilation> {
    public final CompilationFragment fragment;

    public s30(CompilationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Compilation compilation) {
        if (compilation == null) return;
        fragment.titleView.setText(compilation.title);
        fragment.toolbarTitle.setText(compilation.title);
        fragment.descriptionView.setText(compilation.description);
        ImageLoader.load(fragment.coverImage, compilation.imageUrl, R.drawable.placeholder_podcast);
        fragment.shareButton.setTag(compilation.link);
    }
}
