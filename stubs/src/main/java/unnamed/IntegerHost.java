package unnamed;

import androidx.lifecycle.MutableLiveData;

/** Sibling of the LiveData copy IntegerConsumer: an Integer value whose owner list is refreshed first. */
public class IntegerHost extends MutableLiveData<Integer> {
    public ListHost owner;
}
