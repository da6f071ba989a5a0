package telvemex.customname.setname;

import telvemex.TelveMex;
import telvemex.customname.language.GetLanguage;
import telvemex.customname.setname.types.SetCustom;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;

public class SetCustomname {

    /**
     * get method for the type of the setCustomName()
     *
     * check if enable-performance-name in the section custom is enabled.
     * if it is disabled return the custom formatted name setter else return this,
     * which only writes the amount as the name.
     *
     * @param config
     * @param plugin
     * @return a class of the SetCustomname
     */
    public SetCustomname getMethod(FileConfiguration config, TelveMex plugin){
        GetLanguage lang=new GetLanguage(plugin);
        // The formatted setter is built only when performance names are off; otherwise this
        // instance, which writes just the number, is used.
        if(!config.getBoolean("custom.enable-performance-name")){
            return new SetCustom(config,plugin,lang);
        }
        return this;
    }

    /**
     * set the custom name to the given entity
     * @param entity
     * @param amount
     */
    public void setCustomName(Entity entity,int amount){
        // The name is only the decimal amount, e.g. 12 becomes "12", the form IntegerUtil.parseInt
        // reads back.
        entity.setCustomName(""+amount);
    }

}
