package video;

/**
 * One video of the teen-mode list (GET teenager): title, cover image and play address.
 */
public class TeenVideoItem {
    public String title;
    public String img;
    public String videoUrl;
}
