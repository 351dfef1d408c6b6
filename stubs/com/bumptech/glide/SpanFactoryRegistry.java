// Stand-in for markdown's span factories by node class.
package com.bumptech.glide;

import java.util.Map;

public class SpanFactoryRegistry {
    public final Map factories;

    public SpanFactoryRegistry(Map factories) {
        this.factories = factories;
    }
}
