package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * 지정된 스레드명으로 신규 스레드 생성을 지원하기 위한 스레드 팩토리 구현체
 *
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = this.threadName;
        // Every thread from this factory gets the same name; daemon status and priority are left
        // unchanged here.
        return new Thread(runnable, threadName);
    }

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }
}
