package unnamed;

import android.content.Context;

/** Sibling of the copied Firebase measurement runtime: what a runtime component gives access to (its parts under short names). */
public interface i03 {
    gz2 f();

    Context j();

    yc2 g();

    z43 k();

    iy2 i();
}
