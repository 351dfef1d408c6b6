package app.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayDeque;

/**
 * The total matrix of a Canvas, kept in step with it through save, concat and restore.
 */
public final class MatrixState {
    public final Matrix matrix = new Matrix();
    public final Canvas canvas;
    public final ArrayDeque<Matrix> saved = new ArrayDeque<>();

    public MatrixState(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        // Pushes a copy, because concat changes matrix in place.
        this.saved.push(new Matrix(this.matrix));
        this.canvas.save();
    }

    public void concat(Matrix m) {
        this.matrix.preConcat(m);
        this.canvas.concat(m);
    }

    public void restore() {
        // pop throws on an empty stack, so every restore needs an earlier save.
        this.matrix.set(this.saved.pop());
        this.canvas.restore();
    }
}
