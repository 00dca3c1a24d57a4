/*
 * Exposes parts of an mz2 component through i03 and named getters. Each call reads the component's
 * method or field at call time, with nothing cached here.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public class AppComponentDelegate implements i03 {

    public final mz2 appComponent;

    /**
     * startTracking and stopTracking call a() and b() on whatever f() returns at that moment.
     */
    public void startTracking() {
        appComponent.f().a();
    }

    public void stopTracking() {
        appComponent.f().b();
    }

    public zt2 getSettings() {
        return appComponent.y();
    }

    public gy2 getSchedulerRuntime() {
        return appComponent.u();
    }

    public m43 getAppStore() {
        return appComponent.t();
    }

    public vy2 getStorage() {
        return appComponent.o();
    }

    @Override
    public gz2 f() {
        return appComponent.f();
    }

    @Override
    public Context j() {
        return appComponent.b;
    }

    @Override
    public yc2 g() {
        return appComponent.o;
    }

    @Override
    public z43 k() {
        return appComponent.g;
    }

    @Override
    public iy2 i() {
        return appComponent.i();
    }

    public AppComponentDelegate(mz2 appComponent) {
        // Fails fast with a NullPointerException carrying "null reference", so no getter can later
        // hit a null component.
        Objects.requireNonNull(appComponent, "null reference");
        this.appComponent = appComponent;
    }
}
