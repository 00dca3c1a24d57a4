package unnamed;

/**
 * 조건에 따라 다른 값을 리턴하는 매핑 함수 구현체
 * 
 */
public class ValueMapper implements IntMapper {
    public int map(int from) {
        // Only input 7 maps to 6; every other value, negatives included, maps to 3.
        return from == 7 ? 6 : 3;
    }
}
