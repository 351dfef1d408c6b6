// Stand-in for markdown's span factories by node class.
package com.bumptech.glide;

import java.util.Map;

public class f_2 {
    public final Map factories;

    public f_2(Map factories) {
        this.factories = factories;
    }
}
