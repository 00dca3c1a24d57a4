package unnamed;

import android.view.View;

/** Stands in for the Material floating action button impl that the copy RotationPreDrawListener watches: its view, last rotation and update hook. */
public class ja3 {
    public View z;
    public float t;

    public void r() {
    }
}
