-- H2 (1.3.x, file DB <path>.h2.db) schema of the tables and views the code uses. The seed rows come from the next change set.
-- Table/column names follow the entity mappings (underscore naming, @Column/@JoinColumn names) and the raw SQL in the code.
-- Every id defaults to its own sequence, so raw-SQL inserts without id (seats_sample, redeploys_sample) and Ebean's
-- IDENTITY-style inserts (generated keys) both get ids from one source.

create sequence access_group_seq;
create sequence access_token_seq;
create sequence event_seq;
create sequence lease_seq;
create sequence license_seq;
create sequence license_server_user_seq;
create sequence ldap_domain_seq;
create sequence ldap_group_role_seq;
create sequence rebel_client_seq;
create sequence rebel_user_seq;
create sequence redeploys_sample_seq;
create sequence roi_calculator_seq;
create sequence role_seq;
create sequence seat_reservation_seq;
create sequence seats_sample_seq;
create sequence statistics_seq;

-- rebel_user.last_stats is not mapped by the entity; only raw SQL (RebelUserStatisticsAggregatorJob, RebelUserQuery) uses it.
-- redeploys_sample.value holds millisecond sums (SUM(redeploys*duration*1000)), hence bigint.
-- license.uid has no unique index: LicenseInvalidatorJob deletes duplicates itself.
-- seats_sample/redeploys_sample have no unique key: they are written with MERGE ... KEY(created_at, token_id, interval),
-- and DatabaseCleanupJob deletes duplicates.
create table role (
  id bigint default (next value for role_seq) primary key,
  name varchar(255) not null,
  description varchar(1000),
  permissions varchar(4000)
);
create table roi_calculator (
  id bigint default (next value for roi_calculator_seq) primary key,
  dev_count int,
  hourly_wage int,
  redeploy_time int,
  redeploys_per_hour int,
  currency varchar(10)
);
create table ldap_domain (
  id bigint default (next value for ldap_domain_seq) primary key,
  name varchar(255),
  hostname varchar(255),
  port int,
  secure boolean,
  admin varchar(1000),
  password varchar(1000),
  base_dn varchar(1000),
  user_dn varchar(1000),
  group_dn varchar(1000),
  user_attribute varchar(1000),
  group_attribute varchar(1000),
  member_attribute varchar(1000),
  default_role_id bigint references role(id)
);
create table license_server_user (
  id bigint default (next value for license_server_user_seq) primary key,
  email varchar(255) not null,
  password varchar(255),
  role_id bigint references role(id),
  domain_id bigint references ldap_domain(id) on delete cascade,
  created_at timestamp default current_timestamp,
  token varchar(64),
  roi_calculator_id bigint references roi_calculator(id),
  days_before_expir_for_notif int,
  last_notified_at timestamp
);
create table ldap_group_role (
  id bigint default (next value for ldap_group_role_seq) primary key,
  domain_id bigint references ldap_domain(id) on delete cascade,
  role_id bigint references role(id),
  group_id varchar(1000),
  group_name varchar(1000)
);
create table access_group (
  id bigint default (next value for access_group_seq) primary key,
  name varchar(255),
  auth_token varchar(64),
  subnet_mask varchar(255),
  is_active boolean default true not null,
  is_deleted boolean default false not null,
  license_type int not null,
  is_total_token boolean default false not null,
  created_at timestamp default current_timestamp
);
create table access_token (
  id bigint default (next value for access_token_seq) primary key,
  max_users int,
  is_active boolean default true not null,
  created_at timestamp default current_timestamp,
  product varchar(20) not null,
  group_id bigint not null references access_group(id)
);
create table rebel_user (
  id bigint default (next value for rebel_user_seq) primary key,
  email varchar(255),
  is_active boolean default true not null,
  created_at timestamp,
  deleted_at timestamp,
  using_rebel_suite boolean default false not null,
  last_stats bigint default 0
);
create table rebel_client (
  id bigint default (next value for rebel_client_seq) primary key,
  guid varchar(255) not null,
  ip varchar(255),
  username varchar(255),
  version varchar(255),
  rebel_user_id bigint references rebel_user(id),
  product varchar(20),
  state int,
  last_token_id bigint,
  last_active_at timestamp
);
create unique index ux_rebel_client_guid on rebel_client(guid);
create table lease (
  id bigint default (next value for lease_seq) primary key,
  rebel_id bigint not null references rebel_client(id),
  token_id bigint not null references access_token(id),
  created_at timestamp,
  updated_at timestamp,
  time_difference bigint,
  valid_from timestamp,
  valid_until timestamp,
  offline boolean default false not null,
  expired boolean default false not null
);
create table seat_reservation (
  id bigint default (next value for seat_reservation_seq) primary key,
  rebel_client_id bigint not null references rebel_client(id),
  access_token_id bigint not null references access_token(id),
  is_active boolean default true not null,
  reserved_at timestamp,
  updated_at timestamp
);
create table license (
  id bigint default (next value for license_seq) primary key,
  uid varchar(255),
  licensee varchar(255),
  licensee_email varchar(255),
  organization varchar(255),
  seats int,
  uploaded_at timestamp,
  valid_from timestamp,
  valid_until timestamp,
  type varchar(50),
  seat_pool_type varchar(20),
  evaluation boolean default false not null,
  raw_license blob,
  order_id varchar(255),
  rebel_suite_optimized boolean default false not null
);
create table event (
  id bigint default (next value for event_seq) primary key,
  type varchar(50),
  reference_id bigint,
  description clob,
  created_at timestamp default current_timestamp,
  user_id bigint references license_server_user(id) on delete set null
);
create table statistics (
  id bigint default (next value for statistics_seq) primary key,
  rebel_id bigint references rebel_client(id),
  token_id bigint references access_token(id),
  created_at timestamp,
  redeploys bigint,
  duration bigint
);
create table seats_sample (
  id bigint default (next value for seats_sample_seq) primary key,
  created_at timestamp,
  value int,
  token_id bigint references access_token(id),
  interval int
);
create table redeploys_sample (
  id bigint default (next value for redeploys_sample_seq) primary key,
  created_at timestamp,
  value bigint,
  token_id bigint references access_token(id),
  interval int
);
create index ix_seats_sample on seats_sample(token_id, interval, created_at);
create index ix_redeploys_sample on redeploys_sample(token_id, interval, created_at);
create table setting (
  id varchar(100) primary key,
  value varchar(4000)
);
create table internal_storage (
  id varchar(100) primary key,
  value varchar(4000)
);

-- Views read by raw SQL (names and columns from the queries; bodies reconstructed from the names and callers):
--   RebelSuiteMigrationJob.java:56  ... FROM v_rebel_user_potential_rebelsuite v ... WHERE prod_count > 1 ORDER BY prod_count DESC, last_active DESC
--   SeatManager.java:428-432        SELECT rebel_user_id FROM v_rebel_user_with_single_product WHERE using_rebel_suite = TRUE AND other_product = :other_product ORDER BY last_active_at ASC
create view v_rebel_user_potential_rebelsuite as select rc.rebel_user_id, count(distinct rc.product) as prod_count, max(rc.last_active_at) as last_active from rebel_client rc join rebel_user ru on ru.id = rc.rebel_user_id where ru.is_active group by rc.rebel_user_id;
create view v_rebel_user_with_single_product as select ru.id as rebel_user_id, ru.using_rebel_suite, max(at.product) as other_product, max(rc.last_active_at) as last_active_at from rebel_user ru join rebel_client rc on rc.rebel_user_id = ru.id join seat_reservation sr on sr.rebel_client_id = rc.id and sr.is_active join access_token at on at.id = sr.access_token_id where ru.is_active group by ru.id, ru.using_rebel_suite having count(distinct at.product) = 1;
