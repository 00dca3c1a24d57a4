/*
 * Contract for adding a1 items, looking one up by an a1.a key, and removing it.
 */
package unnamed;

public interface ItemRepository {

    void add(a1 item);

    a1 find(a1.a key);

    void remove(a1 item);
}
