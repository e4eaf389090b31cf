/*
 * Turns a configured, named item into a loot crate. Right-clicking with it in hand uses up one
 * crate, gives one random item from each of five configured id lists in per-list amounts, and
 * deposits configured money through the Vault economy from CustomItem.getEcon(). A held item
 * counts as a crate when its material is the one named by ItemType and its display name equals
 * ItemName, ignoring case, after & colour codes are translated. Operators also get an update
 * notice on join when CustomItem.update is set.
 */
package me.selmetec.CustomItem;

import java.util.List;
import java.util.Random;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainListener implements Listener{

	/**
	 * Static, so every instance shares the plugin set by the most recently built listener; both
	 * handlers read their settings from its config on each event.
	 */
	static CustomItem plugin;
	public MainListener(CustomItem plugin){
		MainListener.plugin = plugin;
		// Registering here means building the listener is enough to start receiving events.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
    public void interact(PlayerInteractEvent e){
        Player player = e.getPlayer();
        Action action = e.getAction();
        ItemStack item = player.getItemInHand();
        ItemMeta meta = item.getItemMeta();
            // Material.getMaterial gives null for an unknown name, so a bad ItemType matches no
            // held item. hasItemMeta is tested before meta is read, and && stops early when it is
            // false.
            if((player.getItemInHand().getType() == (Material.getMaterial(plugin.getConfig().getString("ItemType"))) && item.hasItemMeta() && ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ItemName")).equalsIgnoreCase(meta.getDisplayName()))){
                if(action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK)){
                    // A one-item stack is removed and a larger stack drops by one, so 3 becomes 2.
                    // Removal leaves item's amount unchanged, so the second test stays false
                    // afterwards.
                    if(item.getAmount() <= 1){
                        player.getInventory().removeItem(item);
                    }
                    if(item.getAmount() > 1){
                        item.setAmount(item.getAmount() - 1);
                    }
                    
                    // Each list holds numeric item ids for the ItemStack(int, int) constructor;
                    // AmountList1 to AmountList5 set the matching stack sizes.
                    List<Integer> itemList = plugin.getConfig().getIntegerList("ItemsList1");
                    List<Integer> itemList1 = plugin.getConfig().getIntegerList("ItemsList2");
                    List<Integer> itemList2 = plugin.getConfig().getIntegerList("ItemsList3");
                    List<Integer> itemList3 = plugin.getConfig().getIntegerList("ItemsList4");
                    List<Integer> itemList4 = plugin.getConfig().getIntegerList("ItemsList5");
                        
                    // The rewards are only handed out when every reward list has entries
                    for(int i = 0; i < itemList.size(); i++){
                        for(; i < itemList1.size(); i++){
                            for(; i < itemList2.size(); i++){
                                for(; i < itemList3.size(); i++){
                                    for(; i < itemList4.size(); i++){
                                	if(itemList.isEmpty() || itemList1.isEmpty() || itemList2.isEmpty() || itemList3.isEmpty() || itemList4.isEmpty()){
                        				break;
                        			}
                                    // Each pick is independent; for example, a list of 4 ids gives
                                    // an index from 0 to 3.
                                    int rand = new Random().nextInt(itemList.size());
                                    int rand2 = new Random().nextInt(itemList1.size());
                                    int rand3 = new Random().nextInt(itemList2.size());
                                    int rand4 = new Random().nextInt(itemList3.size());
                                    int rand5 = new Random().nextInt(itemList4.size());
                                    player.getInventory().addItem(new ItemStack(itemList.get(rand), plugin.getConfig().getInt("AmountList1")));
                                    player.getInventory().addItem(new ItemStack(itemList1.get(rand2), plugin.getConfig().getInt("AmountList2")));
                                    player.getInventory().addItem(new ItemStack(itemList2.get(rand3), plugin.getConfig().getInt("AmountList3")));
                                    player.getInventory().addItem(new ItemStack(itemList3.get(rand4), plugin.getConfig().getInt("AmountList4")));
                                    player.getInventory().addItem(new ItemStack(itemList4.get(rand5), plugin.getConfig().getInt("AmountList5")));
                                    player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "You opend a loot crate!");
                                    Economy econ = CustomItem.getEcon();
                                    // GivenMony is read as an int. If the deposit fails, the error
                                    // text is shown and the success message is skipped, but the
                                    // items already given stay.
                                    EconomyResponse r = econ.depositPlayer(player, plugin.getConfig().getInt("GivenMony"));
                                    if(!r.transactionSuccess()) {
                                        player.sendMessage(String.format("An error occured: %s", r.errorMessage));
                                         return;
                                     }
                                    player.sendMessage(String.format(ChatColor.DARK_GREEN + "You were given %s and now have %s", econ.format(r.amount), econ.format(r.balance)));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		if(CustomItem.update && p.isOp()) {
			p.sendMessage(ChatColor.GREEN + "An update is available: " + ChatColor.AQUA + CustomItem.name + ChatColor.GREEN + " at " + CustomItem.link);
    	}
	}
}
