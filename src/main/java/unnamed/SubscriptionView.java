package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/** The offer's plan area: a subscribe button and, where there are other plans, a more-plans button. */
public abstract class SubscriptionView extends LinearLayout {

    public SubscriptionView(Context context) {
        super(context);
    }

    public abstract void setSubscribeOnClickListener(View.OnClickListener onClickListener);

    public abstract void setMorePlansOnClickListener(View.OnClickListener onClickListener);

    public abstract List<SubscriptionOffer> getMorePlansProducts();

    public abstract boolean hasMorePlans();
}
