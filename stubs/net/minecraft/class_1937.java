// Stand-in for the host: Minecraft's World, holding entities and the sounds played. Not part of the mod.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean field_9236;
    public final List<Sound> sounds = new ArrayList<>();
    private final List<class_1297> entities = new ArrayList<>();

    public record Sound(class_3414 sound, float volume, float pitch) {
    }

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Only the sound, volume and pitch are kept, unlike Minecraft, which plays the sound at
        // that spot to every player except the excluded one.
        sounds.add(new Sound(sound, volume, pitch));
    }
}
