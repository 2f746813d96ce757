/*
 * Item that, on use, runs a server command that removes every non-player entity and then sends the
 * player a message with a number from a fresh RandomSource. Both steps happen only on the server
 * side and only for the main hand. The tooltip method swaps between a usage hint and a SHIFT
 * prompt depending on a static Screen check.
 */
package net.jallazo.jallazo.item.custom;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EightBallItem extends Item {

    public EightBallItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        // The server-side guard ensures level.m_7654_() has a server to hand and that the command
        // and message run once, not once on each side; off-hand use skips straight to the
        // superclass result.
        if (!level.m_5776_() && interactionHand == InteractionHand.MAIN_HAND) {
            // Runs a command on the level's server that kills every non-player entity
            level.m_7654_().m_129892_().m_230957_(level.m_7654_().m_129893_(), "/kill @e[type=!player]");
            outputRandomNumber(player);
            player.m_36335_().m_41524_(this, 20);
        }
        // The superclass result is returned on every path, so the guarded block changes only side
        // effects, not what the use call reports.
        return super.m_7203_(level,player,interactionHand);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        // True shows the aqua usage line, false the yellow SHIFT prompt; the superclass call then
        // appends any base tooltip lines after ours.
        if (Screen.m_96638_()) {
            pTooltipComponents.add(Component.m_237113_("Right click to get a random number!").m_130940_(ChatFormatting.AQUA));
        }
        else {
            pTooltipComponents.add(Component.m_237113_("Press SHIFT for more info").m_130940_(ChatFormatting.YELLOW));
        }
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    private void outputRandomNumber(Player player) {
        player.m_213846_(Component.m_237113_("Your Number is " + getRandomNumber()));
    }

    private int getRandomNumber() {
        // A new RandomSource is created on each call, and the bound of 10 caps the drawn value, so
        // the message shows a single-digit number.
        return RandomSource.m_216343_().m_188503_(10);
    }
}
