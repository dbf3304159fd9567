// Stands in for JEI's ingredient list.
package mezz.jei.api.runtime;

import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;

public interface IIngredientListOverlay {
    <T> List<T> getVisibleIngredients(IIngredientType<T> type);
}
