/*
 * Adapts extension handling to messages of type hx3.c. a looks up an extension in the registry by
 * containing type and field number, and b and c return a message's ex3 extension set, b as field g
 * directly and c through m(). d checks the message type, and e calls h on the field g set.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class ExtensionSchema2 extends bx3<hx3.d> {

    @Override
    public Object a(ax3 registry, yx3 containingType, int fieldNumber) {
        return (hx3.e<?, ?>) registry.c.get(new ax3.a(containingType, fieldNumber));
    }

    @Override
    public ex3<hx3.d> b(Object message) {
        return ((hx3.c) message).g;
    }

    @Override
    public ex3<hx3.d> c(Object message) {
        return ((hx3.c) message).m();
    }

    @Override
    public boolean d(yx3 message) {
        // b, c and e cast message to hx3.c, so they fit only messages d accepts.
        return message instanceof hx3.c;
    }

    @Override
    public void e(Object message) {
        ((hx3.c) message).g.h();
    }

    // Always throws.
    @Override
    public <UT, UB> UB f(ky3 reader, Object extensionObject, ax3 registry, ex3<hx3.d> extensions, UB unknownFields, ry3<UT, UB> unknownFieldSchema) throws IOException {
        hx3.e extension = (hx3.e) extensionObject;
        Objects.requireNonNull(null);
        throw null;
    }

    // Always throws.
    @Override
    public void g(ky3 reader, Object extensionObject, ax3 registry, ex3<hx3.d> extensions) throws IOException {
        hx3.e extension = (hx3.e) extensionObject;
        throw null;
    }

    // Always throws.
    @Override
    public void h(uw3 data, Object extensionObject, ax3 registry, ex3<hx3.d> extensions) throws IOException {
        hx3.e extension = (hx3.e) extensionObject;
        throw null;
    }
}
