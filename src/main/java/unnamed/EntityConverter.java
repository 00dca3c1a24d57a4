/*
 * Converts database rows into podcast models that keep only the id and title; convertAll passes
 * the list and this converter to a shared helper that applies convert.
 */
package unnamed;

import java.util.List;

public class EntityConverter
        implements Converter<PodcastModel, PodcastRow>
{

    public static final Object LOCK = new Object();

    public static EntityConverter instance;

    /** {@inheritDoc} */
    @Override
    public List<PodcastModel> convertAll(List<PodcastRow> entities)
    {
        return ConverterUtils.convertAll(this, entities);
    }

    /** {@inheritDoc} */
    @Override
    public PodcastModel convert(PodcastRow entity)
    {
        return new PodcastModel(entity.id, entity.title);
    }
}
