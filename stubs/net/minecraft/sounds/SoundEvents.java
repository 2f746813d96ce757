// Stand-in for Minecraft's SoundEvents (the game is not available here): the sounds this mod plays.
// The stand-in does not know the sounds' names, so each is known by its field name.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11675_ = of("f_11675_");
    public static final SoundEvent f_11703_ = of("f_11703_");
    public static final SoundEvent f_11704_ = of("f_11704_");
    public static final SoundEvent f_11751_ = of("f_11751_");
    public static final SoundEvent f_11753_ = of("f_11753_");
    public static final SoundEvent f_11773_ = of("f_11773_");
    public static final SoundEvent f_11786_ = of("f_11786_");
    public static final SoundEvent f_11802_ = of("f_11802_");
    public static final SoundEvent f_11804_ = of("f_11804_");
    public static final SoundEvent f_11833_ = of("f_11833_");
    public static final SoundEvent f_11835_ = of("f_11835_");
    public static final SoundEvent f_11836_ = of("f_11836_");
    public static final SoundEvent f_11988_ = of("f_11988_");
    public static final SoundEvent f_11990_ = of("f_11990_");
    public static final SoundEvent f_11992_ = of("f_11992_");
    public static final SoundEvent f_12008_ = of("f_12008_");
    public static final SoundEvent f_12010_ = of("f_12010_");
    public static final SoundEvent f_12019_ = of("f_12019_");
    public static final SoundEvent f_12059_ = of("f_12059_");
    public static final SoundEvent f_12062_ = of("f_12062_");
    public static final SoundEvent f_12233_ = of("f_12233_");
    public static final SoundEvent f_12234_ = of("f_12234_");
    public static final SoundEvent f_12235_ = of("f_12235_");
    public static final SoundEvent f_12236_ = of("f_12236_");
    public static final SoundEvent f_12237_ = of("f_12237_");
    public static final SoundEvent f_12293_ = of("f_12293_");
    public static final SoundEvent f_12320_ = of("f_12320_");
    public static final SoundEvent f_12322_ = of("f_12322_");
    public static final SoundEvent f_12323_ = of("f_12323_");
    public static final SoundEvent f_12344_ = of("f_12344_");
    public static final SoundEvent f_12382_ = of("f_12382_");
    public static final SoundEvent f_12433_ = of("f_12433_");
    public static final SoundEvent f_12434_ = of("f_12434_");
    public static final SoundEvent f_12442_ = of("f_12442_");
    public static final SoundEvent f_12457_ = of("f_12457_");
    public static final SoundEvent f_12480_ = of("f_12480_");
    public static final SoundEvent f_12503_ = of("f_12503_");
    public static final SoundEvent f_12505_ = of("f_12505_");
    public static final SoundEvent f_12506_ = of("f_12506_");
    public static final SoundEvent f_12527_ = of("f_12527_");
    public static final SoundEvent f_12528_ = of("f_12528_");
    public static final SoundEvent f_12529_ = of("f_12529_");
    public static final SoundEvent f_12550_ = of("f_12550_");
    public static final SoundEvent f_12552_ = of("f_12552_");
    public static final SoundEvent f_12598_ = of("f_12598_");
    public static final SoundEvent f_12603_ = of("f_12603_");
    public static final SoundEvent f_12608_ = of("f_12608_");
    public static final SoundEvent f_12614_ = of("f_12614_");

    /**
     * Builds each event without registering it, whereas the game's SoundEvents registers every one
     * in the sound-event registry.
     */
    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
