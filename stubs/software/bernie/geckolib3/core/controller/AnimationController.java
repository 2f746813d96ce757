// Stand-in for GeckoLib's AnimationController (GeckoLib is not available here): only what this mod uses.
package software.bernie.geckolib3.core.controller;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/**
 * Holds the animation that its predicate chose. No animation file is loaded, so an animation's length
 * is unknown: a non-looping animation counts as finished when the controller is next processed, and
 * the next one in the builder starts (or the controller stops); a looping one plays until another is set.
 */
public class AnimationController<T extends IAnimatable> {
    /** The function the mod passes, e.g. this::predicate. */
    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }

    private final String name;
    /** The transition length the mod asked for, in ticks (kept, not played: there are no keyframes). */
    public final float transitionLengthTicks;
    private final IAnimationPredicate<T> predicate;

    private List<RawAnimation> currentAnimations = List.of();
    private final Queue<RawAnimation> animationQueue = new ArrayDeque<>();
    private RawAnimation currentAnimation;
    private AnimationState animationState = AnimationState.Stopped;
    private boolean needsReload;

    public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
        this.name = name;
        this.transitionLengthTicks = transitionLengthTicks;
        this.predicate = animationPredicate;
    }

    public String getName() {
        return name;
    }

    /**
     * Starts the builder's animations, unless they are the ones already set and markNeedsReload() was
     * not called since: then nothing changes (a finished one stays Stopped).
     */
    public void setAnimation(AnimationBuilder builder) {
        List<RawAnimation> animations = builder.getRawAnimationList();
        if (!needsReload && animations.equals(currentAnimations)) {
            return;
        }
        needsReload = false;
        currentAnimations = List.copyOf(animations);
        animationQueue.clear();
        animationQueue.addAll(currentAnimations);
        currentAnimation = animationQueue.poll();
        animationState = currentAnimation == null ? AnimationState.Stopped : AnimationState.Running;
    }

    /** The next setAnimation restarts its animations even if they are the ones already set. */
    public void markNeedsReload() {
        needsReload = true;
    }

    public AnimationState getAnimationState() {
        return animationState;
    }

    /** The animation playing, or the last one played once Stopped; null if none was ever set. */
    public RawAnimation getCurrentAnimation() {
        return currentAnimation;
    }

    /**
     * One pass of the controller, as GeckoLib makes each frame: a non-looping animation set on an earlier
     * pass has now finished, then the predicate runs with this controller in the event.
     */
    public void process(AnimationEvent<T> event) {
        if (animationState == AnimationState.Running && !currentAnimation.loop()) {
            RawAnimation next = animationQueue.poll();
            if (next == null) {
                animationState = AnimationState.Stopped;
            } else {
                currentAnimation = next;
            }
        }
        event.setController(this);
        predicate.test(event);
    }
}
