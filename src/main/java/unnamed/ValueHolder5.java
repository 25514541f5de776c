/*
 * Pairs a fixed value with the FlowState read from flowOwner.flow at construction; later changes
 * to flowOwner.flow do not reach state unless state is reassigned.
 */
package unnamed;

public final class ValueHolder5 implements ValueProvider2 {
    // 类型: Object
    public final Object value;

    // 类型: FlowState
    public FlowState state;

    public ValueHolder5(Object value, FlowOwner flowOwner) {
        this.value = value;
        this.state = flowOwner.flow;
    }

    @Override
    public final Object getData() {
        return this.value;
    }

    @Override
    public final FlowState getFlow() {
        return this.state;
    }
}
