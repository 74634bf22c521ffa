package app.ads2;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the images of a native ad once all have loaded. Entries that gave no image (null) are
 * left out, so the result holds only real images, in their original order.
 */
public final class ListMapper implements ErrorMapper<List<ImageDataStub>, List<ImageDataStub>> {
    public static final ListMapper INSTANCE = new ListMapper();

    private ListMapper() {
    }

    @Override
    public List<ImageDataStub> apply(List<ImageDataStub> images) {
        List<ImageDataStub> result = new ArrayList<>();
        for (ImageDataStub image : images) {
            if (image != null) {
                result.add(image);
            }
        }
        return result;
    }
}
