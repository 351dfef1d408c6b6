/*
 * Each get call builds a new WorkPlanner from the context source's current value, which must be an
 * Android Context or the cast fails.
 */
package factories;

import android.content.Context;

import inject.ValueFactory;
import providers.ValueSource;
import scheduling.WorkPlanner;

/**
 * Makes the work planner from the app's context.
 */
public class PlannerSource implements ValueFactory {
    public final ValueSource context;

    public PlannerSource(ValueSource context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new WorkPlanner((Context) this.context.get());
    }
}
