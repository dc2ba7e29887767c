/*
 * Base for repositories backed by SharedPreferences: each subclass supplies the preferences and
 * the key it stores under.
 */
package code.id.caltenor.components.repositories;

import android.content.SharedPreferences;

public abstract class LocalRepository {

    abstract SharedPreferences getSharedPreferences();

    abstract String getRepositoryName();

}
