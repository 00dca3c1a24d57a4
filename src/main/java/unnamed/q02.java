/*
 * Answers h12 with fixed results: c gives true, b does nothing, d gives 0, and a sets flag 4 on
 * the buffer and returns -4.
 */
package unnamed;

public final class q02 implements h12 {
    @Override
    public boolean c() {
        return true;
    }

    @Override
    public void b() {
    }

    @Override
    public int a(op1 formatHolder, yr1 buffer, boolean formatRequired) {
        yr1 buffer2 = buffer;
        buffer2.setFlags(4);
        return -4;
    }

    @Override
    public int d(long positionUs) {
        return 0;
    }
}
