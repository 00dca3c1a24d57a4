package unnamed;

import java.util.List;

/**
 * Converts its item list with the ImageConverter singleton and saves the output through the
 * owner's dao. The cast throws unless that dao is a DatabaseOwner.
 */
public final class ResultDeliveryTask implements Runnable {
    public final ChangeSinkImpl owner;
    public final List items;

    @Override
    public final void run() {
        ((DatabaseOwner) this.owner.dao).save(ImageConverter.getInstance().convert(this.items));
    }

    public ResultDeliveryTask(ChangeSinkImpl changeSinkImpl, List list) {
        this.owner = changeSinkImpl;
        this.items = list;
    }
}
