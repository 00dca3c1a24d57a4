/*
 * Casts the input to a StoredRecord and converts it with a shared RecordConverter, which is
 * created under RecordConverter.lock on first use.
 */
package unnamed;

public final class DataMapper implements MappingFunction {
    public static final DataMapper INSTANCE = new DataMapper();

    @Override
    public final Object apply(Object foreignData) {
        StoredRecord data = (StoredRecord) foreignData;
        Object lock = UserRepository.lock;
        if (RecordConverter.instance == null) {
            synchronized (RecordConverter.lock) {
                RecordConverter.instance = new RecordConverter();
            }
        }
        RecordConverter mapper = RecordConverter.instance;
        return mapper.convert(data);
    }
}
