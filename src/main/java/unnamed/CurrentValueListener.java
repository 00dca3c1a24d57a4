package unnamed;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class CurrentValueListener implements Observer {
    public final ListBinding binding;

    public CurrentValueListener(ListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object currentValue) {
        ListBinding binding = this.binding;
        ActiveResource resource = (ActiveResource) currentValue;
        // A non-empty query is stored only when the value differs from the active resource. The
        // binding is set to every value, including null.
        if (!Objects.equals(binding.model.activeResource, resource)) {
            String query = binding.model.queryText.getValue();
            if (!AppUtils.isEmptyText(query)) {
                ((BookmarkRepository) binding.model.repository).store(query);
            }
            binding.model.activeResource = resource;
        }
        binding.setValue(resource);
    }
}
