/*
 * Runnable that bumps the stored counter for one key and saves it. If no row exists for the key,
 * it first creates one holding "0".
 */
package models;

import play.core.enhancers.PropertiesEnhancer;

@PropertiesEnhancer.GeneratedAccessor
@PropertiesEnhancer.RewrittenAccessor
final class InternalStorageIncrementTask implements Runnable
{
	final InternalStorage.Key key;
	
	InternalStorageIncrementTask(InternalStorage.Key key)
	{
		this.key = key;
	}
	
	@Override
	public void run()
	{
		InternalStorage storage = InternalStorage.findByKey(key);
		// With no row for the key, the counter starts from "0" so incrementLongValue always has a
		// number to parse. save() then inserts the new row rather than updating one.
		if(storage == null)
		{
			storage = new InternalStorage();
			storage.setKey(key);
			storage.setValue(Long.toString(0));
		}
		storage.incrementLongValue();
		storage.save();
	}
}
