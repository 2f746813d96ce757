/*
 * Tests the mod's items against the TestHost world. It checks registry ids, the creative tab and
 * the icon, food values, the eight ball's command, message, cooldown and tooltip, the water gun's
 * projectiles and sounds, and the citrine chestplate's idle animation. The use helper puts a fresh
 * stack in a hand and calls m_41682_ on it, so each item sees the same path the game's hand use
 * would take.
 */
package net.jallazo.jallazo.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.Launcher;
import net.jallazo.jallazo.TestHost;
import net.jallazo.jallazo.item.custom.CitrineArmorItem;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

class ItemsTest {
    private final Launcher.World world = TestHost.world();
    private final Level level = world.level();

    private void use(Item item, Level in, net.minecraft.world.entity.player.Player player, InteractionHand hand) {
        player.m_21008_(hand, new ItemStack(item));
        // The stack is read back from the hand with m_21120_, so the call acts on the stack the
        // player actually holds.
        player.m_21120_(hand).m_41682_(in, player, hand);
    }

    @Test
    void everyItemIsRegisteredUnderJallazoInTheTutorialTab() {
        // There are 21 ids, block items included; each must resolve under the jallazo namespace
        // and belong to TUTORIAL_TAB. The id is passed as the failure message so a failure names
        // the item.
        for (String id : List.of("stethoscope", "lobotomy_brain", "spider_leg", "spider_sword", "citrine_chestplate",
                "zitrine_chestplate", "pig_chestplate", "chicken_chestplate", "creeper_chestplate", "zombie_porkchop",
                "mario_mushroom", "eight_ball", "water_gun", "second_animated_block", "animated_block", "beansprout_block",
                "dirty_quartz_block", "jumpy_block", "redstone_output_block", "zircon_lamp_block", "zombie_block")) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("jallazo", id));
            assertSame(ModCreativeModeTab.TUTORIAL_TAB, item.m_41471_(), id);
        }
        BlockItem lamp = (BlockItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("jallazo", "zircon_lamp_block"));
        // The lamp's block item must wrap the very block instance registered under the same id.
        assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("jallazo", "zircon_lamp_block")), lamp.m_40614_());
        // These values come from m_41473_ and are fixed at 2 for the porkchop and 2.0F for the
        // mushroom.
        assertEquals(2, ModItems.ZOMBIE_PORKCHOP.get().m_41473_().m_38744_());
        assertEquals(2.0F, ModItems.MARIO_MUSHROOM.get().m_41473_().m_38745_());
        assertSame(ModItems.STETHOSCOPE.get(), ModCreativeModeTab.TUTORIAL_TAB.getIconItem().m_41720_());
    }

    @Test
    void eightBallRunsItsCommandTellsANumberAndCoolsDown() {
        use(ModItems.EIGHT_BALL.get(), level, world.player(), InteractionHand.MAIN_HAND);
        // On the server, using the eight ball with the main hand performs exactly one command.
        assertEquals(List.of("kill @e[type=!player]"), world.minecraft().m_91092_().m_129892_().performed);
        // The regular expression allows exactly one digit, so the number must lie between 0 and 9.
        assertTrue(world.player().messages.get(0).getString().matches("Your Number is [0-9]"));
        assertTrue(world.player().m_36335_().m_41519_(ModItems.EIGHT_BALL.get()));
        TestHost.tick(level, 20);
        // The cooldown must be gone within 20 ticks.
        assertTrue(!world.player().m_36335_().m_41519_(ModItems.EIGHT_BALL.get()));
    }

    @Test
    void eightBallDoesNothingFromTheOffHandOrOnTheClient() {
        // Both calls must do nothing: the off hand on the server and the main hand on a client
        // level. The assertions below check that no command ran and that neither player got a
        // message.
        use(ModItems.EIGHT_BALL.get(), level, world.player(), InteractionHand.OFF_HAND);
        ClientLevel client = new ClientLevel();
        LocalPlayer local = new LocalPlayer(client);
        use(ModItems.EIGHT_BALL.get(), client, local, InteractionHand.MAIN_HAND);
        assertTrue(world.minecraft().m_91092_().m_129892_().performed.isEmpty());
        assertTrue(world.player().messages.isEmpty() && local.messages.isEmpty());
    }

    @Test
    void eightBallTooltipDependsOnShift() {
        List<Component> lines = new ArrayList<>();
        // Screen.shiftDown is a shared static flag, and both calls add their lines to the same
        // list. Index 0 therefore comes from the shift-down call and index 1 from the shift-up
        // call; setting the flag back to false also leaves it unset for other tests.
        Screen.shiftDown = true;
        ModItems.EIGHT_BALL.get().m_7373_(ItemStack.f_41583_, level, lines, TooltipFlag.Default.NORMAL);
        Screen.shiftDown = false;
        ModItems.EIGHT_BALL.get().m_7373_(ItemStack.f_41583_, level, lines, TooltipFlag.Default.NORMAL);
        assertEquals("Right click to get a random number!", lines.get(0).getString());
        // In this host, getStyle returns the list of ChatFormatting values applied to the line, so
        // AQUA must be its only format.
        assertEquals(List.of(ChatFormatting.AQUA), ((MutableComponent) lines.get(0)).getStyle());
        assertEquals("Press SHIFT for more info", lines.get(1).getString());
        assertEquals(List.of(ChatFormatting.YELLOW), ((MutableComponent) lines.get(1)).getStyle());
    }

    @Test
    void waterGunFiresArrowsWhileCarriedAndSnowballsOnUse() {
        world.player().m_150109_().m_36054_(new ItemStack(ModItems.WATER_GUN.get()));
        // With the water gun in the inventory and f_35977_ set to 8, six ticks must produce
        // exactly two arrows.
        world.player().m_150109_().f_35977_ = 8;
        TestHost.tick(level, 6);
        assertEquals(2, level.getEntities().stream().filter(Arrow.class::isInstance).count());

        use(ModItems.WATER_GUN.get(), level, world.player(), InteractionHand.MAIN_HAND);
        // Using the gun adds two snowballs and one sound; the arrows from earlier are not counted
        // because the filter matches Snowball only.
        assertEquals(2, level.getEntities().stream().filter(Snowball.class::isInstance).count());
        assertEquals(1, level.sounds.size());

        ClientLevel client = new ClientLevel();
        use(ModItems.WATER_GUN.get(), client, new LocalPlayer(client), InteractionHand.MAIN_HAND);
        assertTrue(client.getEntities().isEmpty());
        // On a client level, use spawns no entity but still plays one sound.
        assertEquals(1, client.sounds.size());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    void citrineChestplateIsAnAnimatedChestArmour() {
        // assertInstanceOf returns the cast value, so the chestplate can be used as a
        // CitrineArmorItem below.
        CitrineArmorItem chestplate = assertInstanceOf(CitrineArmorItem.class, ModItems.CITRINE_CHESTPLATE.get());
        assertEquals(EquipmentSlot.CHEST, ((ArmorItem) chestplate).m_40402_());
        // The animation data is keyed by 1 here, and the controller is looked up by the name
        // "controller".
        var controller = chestplate.getFactory().getOrCreateAnimationData(1).getAnimationControllers().get("controller");
        controller.process(new AnimationEvent(chestplate, 0, 0, 0, false, List.of()));
        // A single process call with an event that has no extra data must select the idle
        // animation.
        assertEquals("animation.model.idle", controller.getCurrentAnimation().animationName());
    }
}
