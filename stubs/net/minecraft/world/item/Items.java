// Stand-in for Minecraft's Items (the game is not available here): the items this mod names. The stand-in
// does not know every item's name, so each is known by its field name; shears wear out, the saddle saddles.
package net.minecraft.world.item;

/**
 * Items here are made directly and never registered, unlike Minecraft's, which enters each into
 * the item registry; none is given a creative tab, while Minecraft lists most items in one.
 */
public class Items {
    public static final Item f_41912_ = new Item(new Item.Properties());
    public static final Item f_41939_ = new Item(new Item.Properties());
    public static final Item f_41940_ = new Item(new Item.Properties());
    public static final Item f_41948_ = new Item(new Item.Properties());
    public static final Item f_42171_ = new Item(new Item.Properties());
    public static final Item f_42385_ = new Item(new Item.Properties());
    public static final Item f_42390_ = new Item(new Item.Properties());
    public static final Item f_42395_ = new Item(new Item.Properties());
    public static final Item f_42404_ = new Item(new Item.Properties());
    public static final Item f_42405_ = new Item(new Item.Properties());
    public static final Item f_42406_ = new Item(new Item.Properties());
    public static final Item f_42415_ = new Item(new Item.Properties());
    public static final Item f_42416_ = new Item(new Item.Properties());
    public static final Item f_42417_ = new Item(new Item.Properties());
    public static final Item f_42422_ = new Item(new Item.Properties());
    public static final Item f_42427_ = new Item(new Item.Properties());
    public static final Item f_42430_ = new Item(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties());
    public static final Item f_42447_ = new Item(new Item.Properties());
    /** SADDLE */
    public static final Item f_42450_ = new SaddleItem(new Item.Properties());
    public static final Item f_42452_ = new Item(new Item.Properties());
    public static final Item f_42455_ = new Item(new Item.Properties());
    public static final Item f_42485_ = new Item(new Item.Properties());
    public static final Item f_42500_ = new Item(new Item.Properties());
    public static final Item f_42502_ = new Item(new Item.Properties());
    public static final Item f_42539_ = new Item(new Item.Properties());
    public static final Item f_42572_ = new Item(new Item.Properties());
    /** SHEARS */
    public static final Item f_42574_ = new Item(new Item.Properties().m_41503_(238));
    public static final Item f_42579_ = new Item(new Item.Properties());
    public static final Item f_42580_ = new Item(new Item.Properties());
    public static final Item f_42581_ = new Item(new Item.Properties());
    public static final Item f_42616_ = new Item(new Item.Properties());
    public static final Item f_42619_ = new Item(new Item.Properties());
    public static final Item f_42620_ = new Item(new Item.Properties());
    public static final Item f_42684_ = new Item(new Item.Properties());
    public static final Item f_42697_ = new Item(new Item.Properties());
    public static final Item f_42732_ = new Item(new Item.Properties());
}
