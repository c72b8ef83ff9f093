package app.resources;

public final class ResourceHolder {

    public final u0.f resource;

    /**
     * Create the resource holder.
     * 
     * @param resource the resource to hold.
     */
    public ResourceHolder(u0.f resource) {
        super();     
        this.resource = resource;
    }
}
