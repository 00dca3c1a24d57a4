/*
 * Holds two pools of solver rows and one pool of solver variables, each built with 256, plus an
 * array of 32 SolverVariable slots.
 */
package unnamed;

public class WidgetPools {

    // Create pools to store poolable objects
    public ObjectPool<SolverRow> primaryPool = new ObjectPool<>(256);
    public ObjectPool<SolverRow> secondaryPool = new ObjectPool<>(256);
    public ObjectPool<SolverVariable> widgetPool = new ObjectPool<>(256);
    public SolverVariable[] widgetArray = new SolverVariable[32];
}
