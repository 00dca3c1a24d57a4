package unnamed;

import androidx.recyclerview.widget.LinearSnapHelper;

/** Stops the roller with an item in its centre, where the selection is read. */
public final class RollerSnapHelper extends LinearSnapHelper {
}
