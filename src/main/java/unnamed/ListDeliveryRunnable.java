package unnamed;

import java.util.List;

public final class ListDeliveryRunnable implements Runnable {
  public final CategoryRepository owner;

  public final List list;

  public ListDeliveryRunnable(CategoryRepository owner, List list) {
    super();
    this.owner = owner;
    this.list = list;
  }

  @Override
  public final void run() {
    // The shared converter is created on first use. The lock is taken only when instance is null.
    if (CategoryConverter.instance == null) {
      synchronized (CategoryConverter.lock) {
        CategoryConverter.instance = new CategoryConverter();
      }
    }
    // owner.dao must be a CategoryDaoImpl, or the cast on the next line throws.
    List converted = CategoryConverter.instance.convert(this.list);
    ((CategoryDaoImpl) this.owner.dao).insertCategories(converted);
  }
}
