/*
 * Click handler that builds a value from its fixed position and host.a.e0.d, clamps it to the
 * bounds of host.a.d0, hands it to O0, then calls P0(1).
 */
package unnamed;

import android.view.View;

public class DateSelectClickListener implements View.OnClickListener {
    public final ba3 host;
    public final int position;

    public DateSelectClickListener(ba3 host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        r93 current = r93.u(position, host.a.e0.d);
        final z83 constraints = host.a.d0;
        // A value below c becomes c and a value above d becomes d; a value equal to either bound
        // is kept.
        if (current.compareTo(constraints.c) < 0) {
            current = constraints.c;
        } else if (current.compareTo(constraints.d) > 0) {
            current = constraints.d;
        }
        host.a.O0(current);
        host.a.P0(1);
    }
}
