package app.resources;

public final class ResourceHolder {

    public final androidx.compose.ui.graphics.vector.ImageVector resource;

    /**
     * Create the resource holder.
     * 
     * @param resource the resource to hold.
     */
    public ResourceHolder(androidx.compose.ui.graphics.vector.ImageVector resource) {
        super();     
        this.resource = resource;
    }
}
