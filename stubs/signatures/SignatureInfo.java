// Stand-in for the tracing runtime's method signature.
package signatures;

import joinpoints.JoinPointFactory;

public final class SignatureInfo {
    public final Class returnType;
    public final Class declaringType;
    public final String name;
    public final Class[] parameterTypes;

    public SignatureInfo(Class returnType, Class declaringType, String name, Class[] parameterTypes) {
        this.returnType = returnType;
        this.declaringType = declaringType;
        this.name = name;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Reads like "void Player.play(int, String)".
     */
    public String describe() {
        // Modifiers and thrown types are left out, which the tracing runtime's method signature
        // text can include.
        JoinPointFactory factory = JoinPointFactory.DEFAULT;
        StringBuilder text = new StringBuilder(factory.typeName(this.returnType)).append(' ')
                .append(factory.typeName(this.declaringType)).append('.').append(this.name).append('(');
        for (int i = 0; i < this.parameterTypes.length; i++) {
            text.append(i == 0 ? "" : ", ").append(factory.typeName(this.parameterTypes[i]));
        }
        return text.append(')').toString();
    }
}
