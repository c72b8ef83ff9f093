package filter;

import androidx.compose.ui.MotionDurationScale;

/** MotionDurationScale, whose scaleFactor the Java elements give as y(). */
public interface t_2 extends MotionDurationScale {
    float y();

    @Override
    default float getScaleFactor() {
        return y();
    }
}
