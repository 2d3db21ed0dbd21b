package compat;

/** Receives the gestures a PlatformDelegate recognises (drag, fling, pinch scale). */
public interface CacheManager {
    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
