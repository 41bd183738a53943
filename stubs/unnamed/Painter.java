package unnamed;

// Stand-in for androidx.compose.ui.graphics.painter.Painter (renamed).
public abstract class Painter {
    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(BlendModeColorFilterHolder colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawContext context);
}
