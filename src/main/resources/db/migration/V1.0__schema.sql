CREATE TABLE vault (
    id BIGSERIAL PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    items JSONB
);

CREATE TABLE source (
    id BIGSERIAL PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    type VARCHAR(255),
    config JSONB
);

CREATE TABLE destination (
    id BIGSERIAL PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    type VARCHAR(255),
    config JSONB
);

CREATE TABLE transform (
    id BIGSERIAL PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    type VARCHAR(255),
    config JSONB,
    predicate_type VARCHAR(255),
    predicate_language VARCHAR(255),
    predicate_expression TEXT,
    predicate_negate BOOLEAN
);

CREATE TABLE pipeline (
    id BIGSERIAL PRIMARY KEY,
    name VARCHAR(255) NOT NULL,
    source_id BIGINT REFERENCES source (id),
    destination_id BIGINT REFERENCES destination (id)
);

CREATE TABLE source_vault (
    source_id BIGINT NOT NULL REFERENCES source (id),
    vault_id BIGINT NOT NULL REFERENCES vault (id),
    PRIMARY KEY (source_id, vault_id)
);

CREATE TABLE destination_vault (
    destination_id BIGINT NOT NULL REFERENCES destination (id),
    vault_id BIGINT NOT NULL REFERENCES vault (id),
    PRIMARY KEY (destination_id, vault_id)
);

CREATE TABLE transform_vault (
    transform_id BIGINT NOT NULL REFERENCES transform (id),
    vault_id BIGINT NOT NULL REFERENCES vault (id),
    PRIMARY KEY (transform_id, vault_id)
);

CREATE TABLE pipeline_transform (
    pipeline_id BIGINT NOT NULL REFERENCES pipeline (id),
    transform_id BIGINT NOT NULL REFERENCES transform (id),
    position INTEGER NOT NULL,
    PRIMARY KEY (pipeline_id, position)
);
