/*
 * A 27-slot inventory tied to one namespace string. When func_70305_f runs, it writes its contents
 * to that namespace's file and then defers to InventoryBasic. Call setPlayer before that point,
 * because the world used for the save comes from the player.
 */
package briberia.mods.multiversepouch.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import briberia.mods.multiversepouch.util.InventoryOperator;

public class InventoryMultiversePouch extends InventoryBasic {
	EntityPlayer player;
	String namespace;
	InventoryOperator io = new InventoryOperator();

	public InventoryMultiversePouch(String namespace) {
		// The namespace is both the inventory name and the key for the file it is saved to. The 27
		// here is the slot count that the load and save loops read back through the size method.
		super(namespace, true, 27);
		this.namespace = namespace;
	}

	public void setPlayer(EntityPlayer player) {
		this.player = player;
	}

	public EntityPlayer getPlayer() {
		return this.player;
	}

	@Override
	public void func_70295_k_() {

	}

	@Override
	public void func_70305_f() {
		// The player goes into the operator's static field and is read back on the next line. A
		// missing setPlayer call leaves it null, and the world lookup then fails.
		this.io.setPlayer(getPlayer());
		this.io.writeInventoryToFile(this, "MultiversePouch", this.namespace, this.io.getPlayer().field_70170_p);

		super.func_70305_f();
	}

	public TileEntity createNewTileEntity(World world, int metadata) {

		return null;
	}
}
