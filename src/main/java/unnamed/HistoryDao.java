package unnamed;

/** The history DAO as ItemReplacer takes it ({@link HistoryDaoImpl}). */
public interface HistoryDao {
}
