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
    // The shared converter is created on first use. It is created and read under the lock.
    CategoryConverter converter;
    synchronized (CategoryConverter.lock) {
      if (CategoryConverter.instance == null) {
        CategoryConverter.instance = new CategoryConverter();
      }
      converter = CategoryConverter.instance;
    }
    // owner.dao must be a CategoryDaoImpl, or the cast on the next line throws.
    List converted = converter.convert(this.list);
    ((CategoryDaoImpl) this.owner.dao).insertCategories(converted);
  }
}
