/*
 * Carries one immutable boolean canPicture, set at construction and only readable afterwards.
 */
package app.event.model;

public class PicturePermission {

    private boolean canPicture;

    public PicturePermission(boolean canPicture) {
        this.canPicture = canPicture;
    }

    public boolean isCanPicture() {
        return canPicture;
    }
}
